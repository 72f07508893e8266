package de.dalrivex.screen.model.schema;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the schema model.
 */
public interface SchemaFactory extends EFactory {

	/**
	 * Reading the factory first initialises SchemaPackage, which builds the metamodel.
	 */
	SchemaFactory eINSTANCE = (SchemaFactory) SchemaPackage.eINSTANCE.getEFactoryInstance();

	VartabEntry createVartabEntry();

	Variables createVariables();
}
