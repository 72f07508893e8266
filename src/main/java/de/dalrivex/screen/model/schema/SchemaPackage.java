/*
 * Declares the schema metamodel's namespace URI and its singleton, built by SchemaPackageImpl on
 * first use of the interface; Literals fetches the classes by their registered simple names.
 */
package de.dalrivex.screen.model.schema;

import de.dalrivex.screen.model.schema.impl.SchemaPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The metamodel of the schemas.
 */
public interface SchemaPackage extends EPackage {

	String eNS_URI = "http://de.dalrivex.screen.model/schema";

	SchemaPackage eINSTANCE = new SchemaPackageImpl();

	/**
	 * The classes of the package.
	 */
	interface Literals {

		EClass VARTAB_ENTRY = (EClass) eINSTANCE.getEClassifier("VartabEntry");
		EClass VARIABLES = (EClass) eINSTANCE.getEClassifier("Variables");
	}
}
