/*
 * Declares an empty class with no fields or methods.
 */
package com.work.altincepte.Activity;

public class userr {
}
