/*
 * Declares an empty class with no fields or methods.
 */
package com.CytaBex.zombielib;

public class Constant {
}
