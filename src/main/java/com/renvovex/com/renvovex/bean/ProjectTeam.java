/*
 * Subclasses ProjectTeamBean without adding fields or methods, so it behaves exactly like its
 * parent under a separate type name.
 */
package com.renvovex.com.renvovex.bean;

public class ProjectTeam extends ProjectTeamBean {
}
