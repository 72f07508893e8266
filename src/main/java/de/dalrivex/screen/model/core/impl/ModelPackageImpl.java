/*
 * Provides the building blocks that subclass constructors use to define an Ecore metamodel in
 * code. The constructor installs the factory and sets name, prefix and namespace URI; createClass
 * and createEnum then add classifiers to the package, while createAttribute and createReference
 * add features to an owning class. Classes and enums take the Java type's simple name and bind
 * that type as instance class, and this name is what later getEClassifier lookups and factory
 * dispatch by name rely on.
 */
package de.dalrivex.screen.model.core.impl;

import java.util.Arrays;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Base of the model's packages: each package builds its metamodel in code when it is first used.
 * A class is named as its Java interface, and the package's factory creates its objects.
 */
public abstract class ModelPackageImpl extends EPackageImpl {

	/**
	 * Ecore's built-in string, int and boolean types, used as attribute types by the subclasses.
	 */
	protected static final EDataType STRING = EcorePackage.Literals.ESTRING;
	protected static final EDataType INT = EcorePackage.Literals.EINT;
	protected static final EDataType BOOLEAN = EcorePackage.Literals.EBOOLEAN;

	/**
	 * The package name also serves as its namespace prefix.
	 */
	protected ModelPackageImpl(String name, String nsURI, EFactory factory) {
		super(factory);
		setName(name);
		setNsPrefix(name);
		setNsURI(nsURI);
	}

	protected EClass createClass(Class<?> type, boolean isAbstract, EClass... superTypes) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		// For example MessageEntry.class yields a class named MessageEntry; callers may rename the
		// class afterwards.
		eClass.setName(type.getSimpleName());
		eClass.setInstanceClass(type);
		eClass.setAbstract(isAbstract);
		eClass.getESuperTypes().addAll(Arrays.asList(superTypes));
		getEClassifiers().add(eClass);
		return eClass;
	}

	protected void createAttribute(EClass owner, String name, EClassifier type) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		owner.getEStructuralFeatures().add(attribute);
	}

	protected void createReference(EClass owner, String name, EClass type, boolean many, boolean containment) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		// An unbounded upper bound makes the feature a list; with 1 it holds a single value.
		reference.setUpperBound(many ? ETypedElement.UNBOUNDED_MULTIPLICITY : 1);
		reference.setContainment(containment);
		owner.getEStructuralFeatures().add(reference);
	}

	/**
	 * Creates the EEnum of a Java enum; its first constant is the default of an unset attribute.
	 */
	protected EEnum createEnum(Class<? extends Enumerator> type) {
		EEnum eEnum = EcoreFactory.eINSTANCE.createEEnum();
		eEnum.setName(type.getSimpleName());
		eEnum.setInstanceClass(type);
		// Literals follow the constants' declaration order, each keeping the constant itself as
		// instance so attribute values are the Java enum constants.
		for (Enumerator value : type.getEnumConstants()) {
			EEnumLiteral literal = EcoreFactory.eINSTANCE.createEEnumLiteral();
			literal.setName(value.getName());
			literal.setValue(value.getValue());
			literal.setLiteral(value.getLiteral());
			literal.setInstance(value);
			eEnum.getELiterals().add(literal);
		}
		getEClassifiers().add(eEnum);
		return eEnum;
	}
}
