/*
 * Empty abstract class with no members, extending only Object.
 */
package app.cydatec.views.experienceExplore.activity;

public abstract class ExperienceExploreBaseActivity{}
