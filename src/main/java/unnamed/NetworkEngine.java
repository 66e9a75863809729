/*
 * Lists five network engine choices as enum constants.
 */
package unnamed;

public enum NetworkEngine {

	CRONET,
	OKHTTP,
	LOCAL,
	NNM,
	GRPC
}
