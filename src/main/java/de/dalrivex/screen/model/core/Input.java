package de.dalrivex.screen.model.core;

/**
 * An input field; the other input types are inputs too.
 */
public interface Input extends ConnectedMessageElement {

	default boolean isRequired() {
		// Declared on Input, so every input subtype has it. ComboBox declares its own.
		return (Boolean) eGet(eClass().getEStructuralFeature("required"));
	}

	default void setRequired(boolean value) {
		eSet(eClass().getEStructuralFeature("required"), value);
	}
}
