// Stand-in for the ad mediation SDK, which no registry here serves: only what this project calls.
package com.bytedance.msdk.api;

/** How video ads play; the stand-in plays every video the same way. */
public class TTVideoOption {
}
