/*
 * Combines two byte arrays with the held FilterRequest into a copy whose launch request uses the
 * LIVE_CAMERA entry point. The first array becomes the persistent store and the second becomes the
 * launch parameters. Each array is wrapped in its own message, and both messages are nested into
 * one LaunchRequest. The finished LaunchRequest reaches FilterRequest.copy as launchRequest.c(),
 * with the original request as the base.
 */
package unnamed;

public final class LiveCameraRequestMapper<T1, T2, R> implements BiFunction {

  public final FilterRequest service;

  public LiveCameraRequestMapper(FilterRequest filterRequest) {
	this.service = filterRequest;
  }

  @Override
  public final Object apply(Object obj, Object obj2) {
	byte[] storeBytes = (byte[]) obj;
	byte[] dataBytes = (byte[]) obj2;
	FilterRequest filterRequest = this.service;
	GeneratedMessageLite.Builder builder = (LaunchRequest.Builder) LaunchRequest.DEFAULT_INSTANCE.n();
	LaunchRequest.EntryPoint entryPoint = LaunchRequest.EntryPoint.LIVE_CAMERA;
	builder.c();
	LaunchRequest.setEntryPoint((LaunchRequest) builder.b, entryPoint);
	GeneratedMessageLite.Builder builder2 = (StoreMessage.Builder) StoreMessage.DEFAULT_INSTANCE.n();
	// Copies the whole array from offset 0. A null argument fails here at .length with
	// NullPointerException, and an argument that is not a byte[] already failed at the casts
	// above.
	ByteString2 storeString = ByteString2.copyFrom(storeBytes, 0, storeBytes.length);
	builder2.c();
	StoreMessage.setStore((StoreMessage) builder2.b, storeString);
	GeneratedMessageLite.Builder builder3 = builder2;
	builder.c();
	LaunchRequest.setPersistentStore((LaunchRequest) builder.b, (StoreMessage) builder3.e());
	GeneratedMessageLite.Builder dataBuilder = (DataMessage.Builder) DataMessage.DEFAULT_INSTANCE.n();
	ByteString2 dataString = ByteString2.copyFrom(dataBytes, 0, dataBytes.length);
	dataBuilder.c();
	DataMessage.setData((DataMessage) dataBuilder.b, dataString);
	GeneratedMessageLite.Builder builder4 = dataBuilder;
	builder.c();
	LaunchRequest.setLaunchParams((LaunchRequest) builder.b, (DataMessage) builder4.e());
	LaunchRequest launchRequest = (LaunchRequest) builder.e();
	FilterRequest liveCameraLaunchRequest = filterRequest;
	return FilterRequest.copy(liveCameraLaunchRequest, null, null, false, null, false, false, null, launchRequest.c(), null, null, 895);
  }
}
