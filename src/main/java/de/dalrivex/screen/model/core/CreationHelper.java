package de.dalrivex.screen.model.core;

/**
 * Creates the helper objects of the core model.
 */
public final class CreationHelper {

	private CreationHelper() {
	}

	/**
	 * Creates the position of a cell in a grid layout.
	 */
	public static Position createPositon(int column, int row) {
		Position position = CoreFactory.eINSTANCE.createPosition();
		position.setColumn(column);
		position.setRow(row);
		return position;
	}
}
