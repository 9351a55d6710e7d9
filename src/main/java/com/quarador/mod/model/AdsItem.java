package com.quarador.mod.model;

/**
 * An item of the mod list; a plain AdsItem is a slot for a native ad.
 */
public class AdsItem {
}
