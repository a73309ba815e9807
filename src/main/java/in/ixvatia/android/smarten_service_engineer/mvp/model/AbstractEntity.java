/*
 * Adds a last modifier, a modification time as a long and a boxed version that may be null to
 * AbstractCreationEntity.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public abstract class AbstractEntity extends AbstractCreationEntity {
    private String lastModifiedBy;
    private long lastModifiedAt;
    private Long version;
}
