/*
 * Chart object with no code of its own beyond reporting the CHART metaclass from eStaticClass.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.Chart;

import org.eclipse.emf.ecore.EClass;

public class ChartImpl extends ModelObjectImpl implements Chart {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.CHART;
	}
}
