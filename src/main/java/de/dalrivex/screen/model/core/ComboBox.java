/*
 * Combo box whose required flag is read and written reflectively through the "required" attribute
 * its metaclass declares.
 */
package de.dalrivex.screen.model.core;

/**
 * A combo box for an enumeration.
 */
public interface ComboBox extends ConnectedMessageElement {

	default boolean isRequired() {
		return (Boolean) eGet(eClass().getEStructuralFeature("required"));
	}

	default void setRequired(boolean value) {
		eSet(eClass().getEStructuralFeature("required"), value);
	}
}
