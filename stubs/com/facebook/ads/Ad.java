// Stand-in for the Facebook Audience Network SDK: an ad, handed to every listener event.
package com.facebook.ads;

public interface Ad {
}
