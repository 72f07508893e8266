package de.dalrivex.screen.model.core;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The kind of a frame; its literal names the frame in a path.
 */
public enum FrameType implements Enumerator {

	/**
	 * Paths use the literal, not the constant name, so changing a literal changes the paths. The
	 * value is the ordinal.
	 */
	MAIN("main"), TABLE_DETAIL("tableDetail"), SUB("subFrame");

	private final String literal;

	FrameType(String literal) {
		this.literal = literal;
	}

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
		return literal;
	}
}
