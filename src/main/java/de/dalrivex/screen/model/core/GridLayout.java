package de.dalrivex.screen.model.core;

import org.eclipse.emf.common.util.EList;

/**
 * A layout of cells in columns and rows.
 */
public interface GridLayout extends Element, HasMessage {

	@SuppressWarnings("unchecked")
	default EList<Cell> getCells() {
		return (EList<Cell>) eGet(eClass().getEStructuralFeature("cells"));
	}

	/**
	 * @return the cell at exactly this column and row, or null
	 */
	default Cell findCell(int column, int row) {
		// Linear scan. With two cells at one position, the first one added wins.
		for (Cell cell : getCells()) {
			if (cell.getColumn() == column && cell.getRow() == row) {
				return cell;
			}
		}
		return null;
	}

	default Cell findCell(Position position) {
		return findCell(position.getColumn(), position.getRow());
	}

	/**
	 * @return the nearest cell to the left in the same row, or null
	 */
	default Cell findLeftCell(Position position) {
		Cell leftCell = null;
		for (Cell cell : getCells()) {
			// Only cells strictly left in the same row count, and the largest such column wins.
			// From column 3, with cells at 0 and 2, the result is 2. Ties keep the cell added
			// first.
			if (cell.getRow() == position.getRow() && cell.getColumn() < position.getColumn()
					&& (leftCell == null || cell.getColumn() > leftCell.getColumn())) {
				leftCell = cell;
			}
		}
		return leftCell;
	}
}
