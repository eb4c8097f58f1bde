/*
 * Three outcomes for a service call: success, service not available, or service error.
 */
package app.events2;

public enum ServiceStatus {
    OPERATION_SUCCESS,
    SERVICE_NOT_AVAILABLE,
    SERVICE_ERROR
}
