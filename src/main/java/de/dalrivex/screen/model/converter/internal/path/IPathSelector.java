package de.dalrivex.screen.model.converter.internal.path;

/**
 * The interface {@link IPathSelector} provides information where a specific {@link EObject} is
 * located in an {@link EObject} tree.
 */
public interface IPathSelector {

  /**
   * Returns all elements defined in the {@link IPathSelector} in the order of searching.
   *
   * @return the elements from path selector
   */
  String[] getElements();

  /**
   * Returns whether there are defined elements in this {@link IPathSelector} or not.
   *
   * @return whether the elements from path selector are empty or not
   */
  boolean isEmpty();

  /**
   * Returns the {@link String} representation of this {@link IPathSelector}. The format of the
   * elements and where to separate them the elements is defined from the concrete implementation of
   * the methods.
   *
   * @return the {@link IPathSelector} representation
   * @see #parse(String)
   */
  @Override
  String toString();

  /**
   * Parses and adds the given {@link String} representation to this {@link IPathSelector}.
   *
   * @param representation the {@link String} representation with which to add this
   *        {@link IPathSelector}
   * @see #toString()
   */
  void parse(String representation);

}
