/*
 * Both tests build connected elements from fresh variables through ConverterFactory, place them in
 * one grid cell and run MappingConverter over the whole screen.
 */
package de.dalrivex.screen.model.converter;

import static de.dalrivex.screen.model.converter.TestScreens.variable;
import static org.junit.jupiter.api.Assertions.assertEquals;

import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.core.CoreFactory;
import de.dalrivex.screen.model.screen.Screen;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Mapping ids and data types of the connected elements of a screen.
 */
class MappingConverterTest {

	private final ConverterFactory factory = new ConverterFactory();
	private final MappingConverter converter = new MappingConverter();
	private final Screen screen = TestScreens.screen();

	private ConnectedElement element(String name, String type) {
		return factory.convert(variable(screen, name, type), null, null, -1, false, false);
	}

	@Test
	void mappingIdsAreNumberedPerVariableName() {
		ConnectedElement noVariable = CoreFactory.eINSTANCE.createInput();
		ConnectedElement noName = element(null, "GL");
		// Ids count per variable name in cell order from 1, whatever the type, so the three nr
		// elements get 1, 2 and 3 around x; an element without a variable or without a name gets
		// an error text instead.
		List<ConnectedElement> elements = List.of(element("nr", "GL"), element("x", "GL"), element("nr", "I5"), noVariable, noName, element("nr", "GL"));
		TestScreens.cell(TestScreens.grid(screen), 0, 0, elements.toArray(new ConnectedElement[0]));

		converter.adjustMappingIds(screen);
		// The second run must leave the ids as they are, not number them again.
		converter.adjustMappingIds(screen);
		assertEquals(List.of("nr_1", "x_1", "nr_2", "ERROR: VARIABLE MISSING!", "ERROR: VARIABLE NAME MISSING!", "nr_3"),
				elements.stream().map(ConnectedElement::getMappingId).toList());
	}

	@Test
	void dataTypes() {
		// Data types follow the variable type: BU8 and BU3 give two button kinds, GD19 and GD a
		// date with and without time, DVMR2 a String.
		assertEquals("CallParameterButton", factory.getDataType(variable(screen, "call", "BU8")));
		assertEquals("Button", factory.getDataType(variable(screen, "print", "BU3")));
		assertEquals("DateTime", factory.getDataType(variable(screen, "stamp", "GD19")));
		assertEquals("Date", factory.getDataType(variable(screen, "day", "GD")));
		assertEquals("String", factory.getDataType(variable(screen, "file", "DVMR2")));

		ConnectedElement noType = element("name", "GL");
		noType.getVariable().setType(null);
		ConnectedElement quantity = element("quantity", "I5");
		ConnectedElement noVariable = CoreFactory.eINSTANCE.createInput();
		TestScreens.cell(TestScreens.grid(screen), 0, 0, quantity, noType, noVariable);
		// I5 gives Int, while a missing type or a missing variable gives an error text.
		converter.adjustDataTypes(screen);
		assertEquals("Int", quantity.getDataType());
		assertEquals("ERROR: VARIABLE TYPE MISSING!", noType.getDataType());
		assertEquals("ERROR: VARIABLE MISSING!", noVariable.getDataType());
	}
}
