/*
 * Declares an empty public class with no fields or methods.
 */
package com.lornetec;

public class DataBindingInfo {
}
