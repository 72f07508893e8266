/*
 * Column group object; its metaclass COLUMN_GROUP supplies the label and elements features the
 * interface reads by name.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.ColumnGroup;

import org.eclipse.emf.ecore.EClass;

public class ColumnGroupImpl extends ModelObjectImpl implements ColumnGroup {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.COLUMN_GROUP;
	}
}
