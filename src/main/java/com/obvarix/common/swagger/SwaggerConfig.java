/*
 * Declares a class with no annotations and no members, so it adds no configuration.
 */
package com.obvarix.common.swagger;

public class SwaggerConfig {
}
