/*
 * Column object reporting COLUMN as its metaclass, which carries the label and elements features
 * its accessors use.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.Column;

import org.eclipse.emf.ecore.EClass;

public class ColumnImpl extends ModelObjectImpl implements Column {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.COLUMN;
	}
}
