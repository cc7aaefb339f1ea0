/*
 * Fixes the envelope's payload type to MeData and leaves error entries typed as plain Object.
 */
package model;

public class MeResponse extends ApiResponse<MeData, Object> {
}
