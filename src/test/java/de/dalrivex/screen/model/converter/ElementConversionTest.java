/*
 * Checks how ConverterFactory turns a schema variable into a GUI element: the class chosen from
 * the type, the width cap, height, access and label set by convert, the placeholder for a missing
 * variable, the GUI type written onto a variable, and createErpField, which finds a variable by a
 * prefixed name. Each test starts from a fresh TestScreens screen, whose variable table schema
 * receives the entries variable() creates.
 */
package de.dalrivex.screen.model.converter;

import static de.dalrivex.screen.model.converter.TestScreens.entry;
import static de.dalrivex.screen.model.converter.TestScreens.variable;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrivex.screen.model.core.AccessType;
import de.dalrivex.screen.model.core.CheckBox;
import de.dalrivex.screen.model.core.ComboBox;
import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.core.ConnectedMessageElement;
import de.dalrivex.screen.model.core.FreeTextInput;
import de.dalrivex.screen.model.core.Input;
import de.dalrivex.screen.model.core.IntegerInput;
import de.dalrivex.screen.model.core.TextAreaInput;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.schema.GuiType;
import de.dalrivex.screen.model.schema.Variables;
import de.dalrivex.screen.model.schema.VartabEntry;
import de.dalrivex.screen.model.screen.Screen;

import org.junit.jupiter.api.Test;

/**
 * Elements created for variables: convertType, convert, convertGuiType and createErpField.
 */
class ElementConversionTest {

	private final ConverterFactory factory = new ConverterFactory();
	private final Screen screen = TestScreens.screen();
	private final Variables schema = screen.getVariables();

	@Test
	void convertTypeCreatesTheElementOfTheType() {
		// DVMR2, which ERPType maps to FILECONTENT, still yields a plain Input.
		assertInstanceOf(TextAreaInput.class, factory.convertType(variable(screen, "name", "T40")));
		assertInstanceOf(Input.class, factory.convertType(variable(screen, "file", "DVMR2")));
	}

	@Test
	void convertCapsTheWidthAndSetsTheAccessOnACopyOfTheVariable() {
		VartabEntry code = variable(screen, "code", "GL");
		// Without a cap a GL element is 40 wide (see -1 below), so 30 caps it to 30. The element
		// holds a copy of the variable, while the original stays in schema.
		ConnectedElement input = factory.convert(code, null, null, 30, false, false);
		assertInstanceOf(Input.class, input);
		assertEquals(30, input.getDimX());
		assertEquals(AccessType.ANY, input.getAccessType());
		assertNotSame(code, input.getVariable());
		assertEquals("code", input.getVariable().getName());
		assertSame(schema, code.eContainer());
		assertEquals(40, factory.convert(code, null, null, -1, false, false).getDimX());
		// A BU3 button gets width 0 and a T40 text area height 3, even under a cap of 30.
		assertEquals(0, factory.convert(variable(screen, "print", "BU3"), null, null, 30, false, false).getDimX());
		assertEquals(3, factory.convert(variable(screen, "name", "T40"), null, null, 30, false, false).getDimY());
		// Once the variable is not writeable the element becomes READONLY, unless the last
		// argument is true, which gives ANY.
		code.setWriteable(false);
		assertEquals(AccessType.READONLY, factory.convert(code, null, null, 30, false, false).getAccessType());
		assertEquals(AccessType.ANY, factory.convert(code, null, null, 30, false, true).getAccessType());
	}

	@Test
	void convertGivesCheckBoxButtonAndFreeTextTheVariableMessageAsLabel() {
		VartabEntry active = variable(screen, "active", "B");
		active.setDescription("Customer is active");
		// A check box gets a label from the variable's message even with the fifth argument false,
		// keyed like a head field: namespace, _fhead_, then the name.
		CheckBox checkBox = (CheckBox) factory.convert(active, screen, true, 30, false, false);
		assertEquals("Customer is active", checkBox.getLabel().getLabelValue());
		assertEquals("customer_head_fhead_active", checkBox.getLabel().getKey());
		// A free text also gets a label, here the meaning text, and is 3 high.
		FreeTextInput freeText = (FreeTextInput) factory.convert(variable(screen, "note", "TN40"), screen, false, 30, false, false);
		assertEquals("note meaning", freeText.getLabel().getLabelValue());
		assertEquals(3, freeText.getDimY());
		VartabEntry code = variable(screen, "code", "GL");
		// A plain Input gets a label only when the fifth argument is true, and then it holds the
		// meaning.
		assertNull(((Input) factory.convert(code, screen, false, 30, false, false)).getLabel());
		assertEquals("code meaning", ((Input) factory.convert(code, screen, false, 30, true, false)).getLabel().getLabelValue());
	}

	@Test
	void titleReplacesTheLabelWhenAddedAsElementTitle() {
		VartabEntry active = variable(screen, "active", "B");
		MessageEntry title = entry("title", "Title");
		// With the fifth argument true the title entry itself becomes the label; with false the
		// check box keeps the label entry passed second.
		ConnectedMessageElement checkBox = (ConnectedMessageElement) factory.convert(active, entry("label", "Label"), title, 30, true, false);
		assertSame(title, checkBox.getLabel());
		assertEquals("label", ((CheckBox) factory.convert(active, entry("label", "Label"), title, 30, false, false)).getLabel().getKey());
	}

	@Test
	void missingVariableGivesTheInvalidPlaceholder() {
		// A null variable yields an Input on an invalid variable named WRONG, 20 wide and
		// READONLY, instead of failing.
		ConnectedElement element = factory.convert(null, null, null, -1, false, false);
		assertInstanceOf(Input.class, element);
		assertEquals("WRONG", element.getVariable().getName());
		assertFalse(element.getVariable().isValid());
		assertEquals(20, element.getDimX());
		assertEquals(AccessType.READONLY, element.getAccessType());
	}

	@Test
	void convertGuiTypeSetsTheVariableGuiType() {
		VartabEntry entry = variable(screen, "name", "T40");
		// DVMR2 becomes INPUT here although ERPType reports FILECONTENT.
		factory.convertGuiType(entry, "T40");
		assertEquals(GuiType.TEXTAREA, entry.getGuiType());
		factory.convertGuiType(entry, "DVMR2");
		assertEquals(GuiType.INPUT, entry.getGuiType());
	}

	@Test
	void erpFieldOfASchemaVariable() {
		variable(screen, "quantity", "I5").setTableEntry(true);
		// The variable is found in schema by the prefixed name "1:quantity"; width "12" and height
		// "2" arrive as strings and are parsed, and scope, access and required land on the
		// element, which again holds a copy of the variable.
		IntegerInput quantity = (IntegerInput) factory.createErpField("1:quantity", null, "12", "2", "table", AccessType.READONLY, true, schema);
		assertEquals(12, quantity.getDimX());
		assertEquals(2, quantity.getDimY());
		assertEquals("table", quantity.getScope());
		assertEquals(AccessType.READONLY, quantity.getAccessType());
		assertTrue(quantity.isRequired());
		assertNotSame(schema.getVartabEntry("1:quantity"), quantity.getVariable());
		assertEquals("quantity", quantity.getVariable().getName());

		variable(screen, "active", "B");
		MessageEntry label = entry("active", "Active");
		// A label passed for a known variable is copied, not shared.
		CheckBox checkBox = (CheckBox) factory.createErpField("0:active", label, null, null, null, AccessType.ANY, false, schema);
		assertEquals("Active", checkBox.getLabel().getLabelValue());
		assertNotSame(label, checkBox.getLabel());

		variable(screen, "kind", "A5");
		// With width "0" the combo box is still 40 wide; with no width or height an Input is 40
		// wide and 0 high.
		assertEquals(40, ((ComboBox) factory.createErpField("0:kind", null, "0", null, null, AccessType.ANY, false, schema)).getDimX());
		Input code = (Input) factory.createErpField("0:" + variable(screen, "code", "GL").getName(), null, null, null, null, AccessType.ANY, false, schema);
		assertEquals(40, code.getDimX());
		assertEquals(0, code.getDimY());
	}

	@Test
	void erpFieldOfAnUnknownNameIsAnInputOnADummyVariable() {
		MessageEntry label = entry("free", "Free");
		// An unknown name yields an Input on an invalid dummy variable named after the part behind
		// the colon, with the label's text as meaning, width 15 from the string, and the label
		// entry shared, not copied.
		Input input = (Input) factory.createErpField("1:missing", label, "15", null, null, AccessType.ANY, false, schema);
		assertEquals("missing", input.getVariable().getName());
		assertTrue(input.getVariable().isTableEntry());
		assertFalse(input.getVariable().isValid());
		assertEquals("Free", input.getVariable().getMeaning());
		assertEquals(15, input.getVariable().getWidth());
		assertSame(label, input.getLabel());
		// The prefix sets the dummy's table flag, "1:" giving a table entry and "0:" not, and a
		// null schema also ends in a dummy.
		assertFalse(((Input) factory.createErpField("0:name", null, null, null, null, AccessType.ANY, false, null)).getVariable().isTableEntry());
	}
}
