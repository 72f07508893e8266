/*
 * Checks that VariablesUsesFactory maps each used variable to a single converted element, and that
 * this is the last such element in the grid.
 */
package de.dalrivex.screen.model.converter;

import static de.dalrivex.screen.model.converter.TestScreens.variable;
import static org.junit.jupiter.api.Assertions.assertEquals;

import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.core.CoreFactory;
import de.dalrivex.screen.model.schema.VartabEntry;
import de.dalrivex.screen.model.screen.Screen;

import java.util.Map;

import org.junit.jupiter.api.Test;

class VariablesUsesFactoryTest {

	@Test
	void mapsScopedNamesToTheLastElementThatUsesThem() {
		ConverterFactory factory = new ConverterFactory();
		Screen screen = TestScreens.screen();
		VartabEntry code = variable(screen, "code", "GL");
		VartabEntry quantity = variable(screen, "quantity", "I5");
		quantity.setTableEntry(true);
		ConnectedElement first = factory.convert(code, null, null, -1, false, false);
		// This is a second element for the same variable. It follows `first` in the cell, so it
		// should replace `first` in the map.
		ConnectedElement last = factory.convert(code, null, null, -1, false, false);
		ConnectedElement table = factory.convert(quantity, null, null, -1, false, false);
		// The plain Input placed in between is bound to no variable here, and it must add no
		// entry.
		TestScreens.cell(TestScreens.grid(screen), 0, 0, first, table, CoreFactory.eINSTANCE.createInput(), last);

		assertEquals(Map.of("0:code", last, "1:quantity", table), new VariablesUsesFactory().getUsedElements(screen));
	}
}
