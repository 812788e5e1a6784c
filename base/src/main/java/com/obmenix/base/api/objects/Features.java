/*
 * Empty API object type with no fields or behaviour of its own.
 */
package com.obmenix.base.api.objects;

public class Features {
}
