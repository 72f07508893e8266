/*
 * Walks the whole screen tree and sets two fields on each connected element: a mapping id built
 * from its variable name plus a running number, and a data type taken from ConverterFactory.
 * Numbering follows the tree iteration order and uses the shared counter map, which is reset at
 * the start of each adjustMappingIds pass. A missing variable, name or type is written into the
 * field as error text instead.
 */
package de.dalrivex.screen.model.converter;

import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.schema.VartabEntry;
import de.dalrivex.screen.model.screen.Screen;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * Initializes the mapping id and the data type for all connected elements
 */
public class MappingConverter {

  /**
   * Counts the ids issued per variable name in the current pass; three elements bound to the same
   * name get name_1, name_2 and name_3.
   */
  private Map<String, Integer> mappingCounts = new HashMap<>();

  public void adjustMappingIds(final Screen screen) {
    // Clearing the map lets a repeated call start again at _1 instead of continuing the old
    // counts.
    mappingCounts.clear();

    // loop through the whole model
    TreeIterator<EObject> allContents = screen.eAllContents();
    while (allContents.hasNext()) {
      EObject content = allContents.next();

      if (content instanceof ConnectedElement) {
        adjustMappingId((ConnectedElement) content);
      }
    }

  }

  private void adjustMappingId(final ConnectedElement connectedElement) {

    VartabEntry variable = connectedElement.getVariable();

    // An element that gets an error marker does not use up a number for any name.
    if (variable == null) {
      connectedElement.setMappingId("ERROR: VARIABLE MISSING!");
      return;
    }

    String name = variable.getName();
    if (name == null) {
      connectedElement.setMappingId("ERROR: VARIABLE NAME MISSING!");
      return;
    }

    String mappingId = "";
    if (mappingCounts.containsKey(name)) {
      int index = mappingCounts.get(name);
      index++;
      mappingId = name + "_" + index;
      mappingCounts.put(name, index);
    }
    else {
      mappingId = name + "_1";
      mappingCounts.put(name, 1);
    }

    connectedElement.setMappingId(mappingId);

  }

  // DATATYPES

  public void adjustDataTypes(final Screen screen) {

    // loop through the whole model
    TreeIterator<EObject> allContents = screen.eAllContents();
    while (allContents.hasNext()) {
      EObject content = allContents.next();

      if (content instanceof ConnectedElement) {
        adjustDataType((ConnectedElement) content);
      }
    }

  }

  private void adjustDataType(final ConnectedElement connectedElement) {
    
    VartabEntry vartabEntry = connectedElement.getVariable();

    if (vartabEntry == null) {
      connectedElement.setDataType("ERROR: VARIABLE MISSING!");
      return;
    }

    if (vartabEntry.getType() == null) {
      connectedElement.setDataType("ERROR: VARIABLE TYPE MISSING!");
      return;
    }
       
    String dataType = getDataType(vartabEntry);

    connectedElement.setDataType(dataType);

  }

  /**
   * A new ConverterFactory is created for each element; the callers have already checked that both
   * the variable and its type are non-null.
   */
  private String getDataType(final VartabEntry entry) {
    ConverterFactory converterFactory = new ConverterFactory();
    return converterFactory.getDataType(entry);
  }

}
