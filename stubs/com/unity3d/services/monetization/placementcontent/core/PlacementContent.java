// Stand-in for the Unity Ads SDK: the content of a placement, of the type that getType names.
package com.unity3d.services.monetization.placementcontent.core;

public abstract class PlacementContent {
    public abstract String getType();
}
