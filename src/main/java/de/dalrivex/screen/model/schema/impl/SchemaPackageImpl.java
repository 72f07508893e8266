/*
 * Builds the schema metamodel on construction: VartabEntry gets seven string attributes, an int
 * width, six boolean flags and a guiType enum attribute, and Variables gets a name plus a
 * containment list of entries.
 */
package de.dalrivex.screen.model.schema.impl;

import de.dalrivex.screen.model.core.impl.ModelPackageImpl;
import de.dalrivex.screen.model.schema.GuiType;
import de.dalrivex.screen.model.schema.SchemaPackage;
import de.dalrivex.screen.model.schema.Variables;
import de.dalrivex.screen.model.schema.VartabEntry;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * Builds the metamodel of the schemas.
 */
public class SchemaPackageImpl extends ModelPackageImpl implements SchemaPackage {

	public SchemaPackageImpl() {
		super("schema", eNS_URI, new SchemaFactoryImpl());
		EClass vartabEntry = createClass(VartabEntry.class, false);
		for (String name : List.of("name", "englishName", "type", "meaning", "description", "changePriority", "viewPriority")) {
			createAttribute(vartabEntry, name, STRING);
		}
		createAttribute(vartabEntry, "width", INT);
		for (String name : List.of("writeable", "alias", "custom", "valid", "skip", "tableEntry")) {
			createAttribute(vartabEntry, name, BOOLEAN);
		}
		// createEnum also registers GuiType in the package, and an unset guiType defaults to its
		// first constant, INPUT.
		createAttribute(vartabEntry, "guiType", createEnum(GuiType.class));
		EClass variables = createClass(Variables.class, false);
		createAttribute(variables, "name", STRING);
		// Containment gives each entry a single Variables container; adding it to another list
		// moves it there.
		createReference(variables, "vartabEntries", vartabEntry, true, true);
	}
}
