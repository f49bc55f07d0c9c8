// Stands in for a device service's result.
package services;

public class ServiceResult {
}
