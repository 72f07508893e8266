/*
 * Holds an element path as an array of segments and converts it to and from a string joined by
 * slashes.
 */
package de.dalrivex.screen.model.converter.internal.path;

/**
 * Holds a model element address. An address could be something like
 * Frame(...)/GridLayout/Cell(1,1)...
 *
 */
public class PathSelector implements IPathSelector {

	public static final String PATH_SEPARATOR = "/";

	private String[] segments;

	public PathSelector() {
		this.segments = new String[0];
	}

	public PathSelector(String[] segments) {
		// Keeps the given array itself, so later changes to it show in this path.
		this.segments = segments;
	}

	@Override
	public String[] getElements() {
		return segments;
	}

	@Override
	public boolean isEmpty() {
		if (segments.length == 0) {
			return true;
		}
		return false;
	}

	@Override
	public void parse(String selectorString) {
		// String.split drops trailing empty strings, so a trailing slash adds no segment.
		segments = selectorString.split(PATH_SEPARATOR);
	}

	@Override
	public String toString() {
		String path = "";
		for (int i = 0; i < segments.length; i++) {
			path += segments[i];
			if (i < segments.length - 1) {
				path += PATH_SEPARATOR;
			}
		}
		return path;
	}
}
