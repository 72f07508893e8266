package de.dalrivex.screen.model.screen;

import de.dalrivex.screen.model.core.HasMessage;
import de.dalrivex.screen.model.schema.VartabEntry;

/**
 * A menu item for a variable of the screen's schema, which it refers to.
 */
public interface MenuItem extends HasMessage {

	/**
	 * The feature is looked up by name on every call, so "variable" must match the reference name
	 * created in ScreenPackageImpl.
	 */
	default VartabEntry getVariable() {
		return (VartabEntry) eGet(eClass().getEStructuralFeature("variable"));
	}

	default void setVariable(VartabEntry value) {
		eSet(eClass().getEStructuralFeature("variable"), value);
	}
}
