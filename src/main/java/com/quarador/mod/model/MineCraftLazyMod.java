/*
 * An immutable holder of four strings, Serializable so it can travel as an Intent extra; extending
 * AdsItem lets it share one adapter list with ad slots.
 */
package com.quarador.mod.model;

import java.io.Serializable;

/**
 * A mod of the catalogue: its name and the addresses of its image, mod file and addon file.
 */
public class MineCraftLazyMod extends AdsItem implements Serializable {
    private final String name;
    private final String image;
    private final String mod;
    private final String addon;

    /**
     * Nothing is checked, so null values are stored as given.
     */
    public MineCraftLazyMod(String name, String image, String mod, String addon) {
        this.name = name;
        this.image = image;
        this.mod = mod;
        this.addon = addon;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getMod() {
        return mod;
    }

    public String getAddon() {
        return addon;
    }
}
