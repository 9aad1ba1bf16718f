// Stand-in for the Facebook Audience Network SDK: what a load caches ahead of the show.
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
