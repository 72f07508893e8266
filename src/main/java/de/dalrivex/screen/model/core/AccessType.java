/*
 * Access types of page elements as an EMF enumerator: the value is the ordinal, and name and
 * literal are both the constant name.
 */
package de.dalrivex.screen.model.core;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether an element may be edited.
 */
public enum AccessType implements Enumerator {

	ANY, READONLY;

	@Override
	public int getValue() {
		return ordinal();
	}

	@Override
	public String getName() {
		return name();
	}

	@Override
	public String getLiteral() {
		return name();
	}
}
