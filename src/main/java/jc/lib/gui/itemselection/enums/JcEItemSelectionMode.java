package jc.lib.gui.itemselection.enums;

public enum JcEItemSelectionMode {
	OBJECT_SINGLE
}
