package com.doodlemobile.helper;

/**
 * One configured ad: its network, its id (the ad unit or placement id; for Unity the game id) and,
 * for Unity, its placement id (null for the default video placements).
 */
public class DAdsConfig {
    public AdsType type;
    public String id;
    public String placement;

    public DAdsConfig(AdsType type, String id, String placement) {
        this.type = type;
        this.id = id;
        this.placement = placement;
    }
}
