/*
 * Subclass of AddFilePotence that adds no members and inherits everything unchanged.
 */
package com.renvovex.com.renvovex.bean;

public class FilePotenceX extends AddFilePotence {
}
