/*
 * Cell object; eStaticClass returns CELL, which gives it both the elements list and column and
 * row.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.Cell;

import org.eclipse.emf.ecore.EClass;

public class CellImpl extends ModelObjectImpl implements Cell {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.CELL;
	}
}
