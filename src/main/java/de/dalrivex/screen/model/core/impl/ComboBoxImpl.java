/*
 * Combo box object; COMBO_BOX is the metaclass that declares the "required" attribute ComboBox
 * reads by name.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.ComboBox;

import org.eclipse.emf.ecore.EClass;

public class ComboBoxImpl extends ModelObjectImpl implements ComboBox {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.COMBO_BOX;
	}
}
