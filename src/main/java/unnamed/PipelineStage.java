/*
 * Interface that extends Stage without adding any members.
 */
package unnamed;

public interface PipelineStage extends Stage {}
