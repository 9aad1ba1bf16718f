package com.doodlemobile.helper;

/**
 * The ad networks. Constant names are sent to Unity as text.
 */
public enum AdsType {
    Admob,
    Facebook,
    UnityAds,
}
