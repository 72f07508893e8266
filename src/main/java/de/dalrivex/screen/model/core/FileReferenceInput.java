package de.dalrivex.screen.model.core;

/**
 * An input that refers to a file.
 */
public interface FileReferenceInput extends Input {
}
