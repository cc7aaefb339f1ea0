/*
 * Wraps a metric queue and pushes count metrics whose names carry a version prefix and a login
 * namespace.
 */
package com.belrorix.solsavia.internal;

import com.belrorix.corekit.metrics.MetricQueue;
import com.belrorix.corekit.metrics.OpMetricFactory;
import com.belrorix.corekit.metrics.models.OpMetric;

public class LoginMetrics {
  public static final String version = "2.1.0".replace('.', '_');
  
  public final MetricQueue metrics;
  
  public LoginMetrics(MetricQueue<OpMetric> metrics) {
    this.metrics = metrics;
  }
  
  public final synchronized void logEvent(String event) {
    // With the dots replaced, the version is "2_1_0", so logEvent("fetchUserDataFromCanvasApi")
    // pushes a count named "2_1_0:login:fetchUserDataFromCanvasApi".
    this.metrics.push(OpMetricFactory.createCount(version + ":login:" + event));
  }
}
