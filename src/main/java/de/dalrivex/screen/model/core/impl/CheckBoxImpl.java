/*
 * Check box object; eStaticClass returns CHECK_BOX, the metaclass its variable, label and mapping
 * accessors read through.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.CheckBox;

import org.eclipse.emf.ecore.EClass;

public class CheckBoxImpl extends ModelObjectImpl implements CheckBox {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.CHECK_BOX;
	}
}
