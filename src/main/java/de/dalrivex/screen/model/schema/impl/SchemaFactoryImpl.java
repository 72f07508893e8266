/*
 * Maps the schema classes to their implementations: create dispatches on the class name to
 * createVartabEntry or createVariables, and any other name is left to EFactoryImpl's generic
 * creation.
 */
package de.dalrivex.screen.model.schema.impl;

import de.dalrivex.screen.model.schema.SchemaFactory;
import de.dalrivex.screen.model.schema.Variables;
import de.dalrivex.screen.model.schema.VartabEntry;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the schema model.
 */
public class SchemaFactoryImpl extends EFactoryImpl implements SchemaFactory {

	@Override
	public EObject create(EClass eClass) {
		// The cases must match the simple interface names SchemaPackageImpl gives its classes.
		switch (eClass.getName()) {
		case "VartabEntry":
			return createVartabEntry();
		case "Variables":
			return createVariables();
		default:
			return super.create(eClass);
		}
	}

	@Override
	public VartabEntry createVartabEntry() {
		return new VartabEntryImpl();
	}

	@Override
	public Variables createVariables() {
		return new VariablesImpl();
	}
}
