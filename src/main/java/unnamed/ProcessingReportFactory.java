/*
 * Builds a processing report stamped with the current time in milliseconds. Its type is
 * lens_processing_report_ followed by reportType; for example, timing gives
 * lens_processing_report_timing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ProcessingReportFactory {

  public static ProcessingReport create(AudioTimestampHolder lensId, String source, String reportType, Object data) {
    return new ProcessingReport(lensId.toString(), "lens_processing_report_" + reportType, NanoClock.INSTANCE.now(TimeUnit.MILLISECONDS), source, data);
  }

}
