// Stand-in for the Unity Ads SDK: why the services failed.
package com.unity3d.services;

public class UnityServices {
    public enum UnityServicesError {
        INVALID_ARGUMENT
    }
}
