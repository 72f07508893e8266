package de.dalrivex.screen.model.core;

import de.dalrivex.screen.model.schema.VartabEntry;

/**
 * An element bound to a variable of the screen's schema. The variable is contained, so each
 * element holds its own copy of the entry.
 */
public interface ConnectedElement extends PageElement {

	default VartabEntry getVariable() {
		return (VartabEntry) eGet(eClass().getEStructuralFeature("variable"));
	}

	/**
	 * The variable is contained, so an entry that another object holds is moved here. A contained
	 * object has only one container.
	 */
	default void setVariable(VartabEntry value) {
		eSet(eClass().getEStructuralFeature("variable"), value);
	}

	default String getMappingId() {
		return (String) eGet(eClass().getEStructuralFeature("mappingId"));
	}

	/**
	 * The mapping id and data type are plain strings stored on the element.
	 */
	default void setMappingId(String value) {
		eSet(eClass().getEStructuralFeature("mappingId"), value);
	}

	default String getDataType() {
		return (String) eGet(eClass().getEStructuralFeature("dataType"));
	}

	default void setDataType(String value) {
		eSet(eClass().getEStructuralFeature("dataType"), value);
	}
}
