/*
 * Presents a schema variable's attributes as typed getters and setters, each reading or writing
 * the feature of the same name by reflective eGet or eSet, so the names must match those
 * SchemaPackageImpl creates. getNameScoped combines the tableEntry flag with the name to form the
 * key that Variables searches by.
 */
package de.dalrivex.screen.model.schema;

import de.dalrivex.screen.model.converter.ConverterFactory;

import org.eclipse.emf.ecore.EObject;

/**
 * A variable of a schema: an ERP field with its type and texts.
 */
public interface VartabEntry extends EObject {

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("name"));
	}

	/**
	 * Renaming also changes the scoped name, since getNameScoped derives it on each call instead
	 * of storing it.
	 */
	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("name"), value);
	}

	default String getEnglishName() {
		return (String) eGet(eClass().getEStructuralFeature("englishName"));
	}

	default void setEnglishName(String value) {
		eSet(eClass().getEStructuralFeature("englishName"), value);
	}

	/**
	 * The ERP type, e.g. "T40".
	 */
	default String getType() {
		return (String) eGet(eClass().getEStructuralFeature("type"));
	}

	default void setType(String value) {
		eSet(eClass().getEStructuralFeature("type"), value);
	}

	default String getMeaning() {
		return (String) eGet(eClass().getEStructuralFeature("meaning"));
	}

	default void setMeaning(String value) {
		eSet(eClass().getEStructuralFeature("meaning"), value);
	}

	default String getDescription() {
		return (String) eGet(eClass().getEStructuralFeature("description"));
	}

	default void setDescription(String value) {
		eSet(eClass().getEStructuralFeature("description"), value);
	}

	default String getChangePriority() {
		return (String) eGet(eClass().getEStructuralFeature("changePriority"));
	}

	default void setChangePriority(String value) {
		eSet(eClass().getEStructuralFeature("changePriority"), value);
	}

	default String getViewPriority() {
		return (String) eGet(eClass().getEStructuralFeature("viewPriority"));
	}

	default void setViewPriority(String value) {
		eSet(eClass().getEStructuralFeature("viewPriority"), value);
	}

	default int getWidth() {
		// EInt attributes default to 0 in EMF, so an entry whose width was never set returns 0 and
		// the unboxing does not meet null.
		return (Integer) eGet(eClass().getEStructuralFeature("width"));
	}

	default void setWidth(int value) {
		eSet(eClass().getEStructuralFeature("width"), value);
	}

	default boolean isWriteable() {
		// Boolean attributes default to false when unset, so this and the other flag getters never
		// unbox null for a declared feature.
		return (Boolean) eGet(eClass().getEStructuralFeature("writeable"));
	}

	default void setWriteable(boolean value) {
		eSet(eClass().getEStructuralFeature("writeable"), value);
	}

	default boolean isAlias() {
		return (Boolean) eGet(eClass().getEStructuralFeature("alias"));
	}

	default void setAlias(boolean value) {
		eSet(eClass().getEStructuralFeature("alias"), value);
	}

	default boolean isCustom() {
		return (Boolean) eGet(eClass().getEStructuralFeature("custom"));
	}

	default void setCustom(boolean value) {
		eSet(eClass().getEStructuralFeature("custom"), value);
	}

	default boolean isValid() {
		return (Boolean) eGet(eClass().getEStructuralFeature("valid"));
	}

	default void setValid(boolean value) {
		eSet(eClass().getEStructuralFeature("valid"), value);
	}

	default boolean isSkip() {
		return (Boolean) eGet(eClass().getEStructuralFeature("skip"));
	}

	default void setSkip(boolean value) {
		eSet(eClass().getEStructuralFeature("skip"), value);
	}

	default boolean isTableEntry() {
		return (Boolean) eGet(eClass().getEStructuralFeature("tableEntry"));
	}

	default void setTableEntry(boolean value) {
		// Changing this flag moves the entry between table and header scope in getNameScoped.
		eSet(eClass().getEStructuralFeature("tableEntry"), value);
	}

	default GuiType getGuiType() {
		// When unset, this returns the enum attribute's default, the first constant INPUT.
		return (GuiType) eGet(eClass().getEStructuralFeature("guiType"));
	}

	default void setGuiType(GuiType value) {
		eSet(eClass().getEStructuralFeature("guiType"), value);
	}

	/**
	 * @return the name with the prefix of its scope, a table field's or a header field's
	 */
	default String getNameScoped() {
		// The prefix is chosen by scope and put before the raw name, so a header field and a table
		// field with the same name get different scoped names.
		return (isTableEntry() ? ConverterFactory.PREFIX_TABLE_FIELD : ConverterFactory.PREFIX_HEADER_FIELD) + getName();
	}
}
