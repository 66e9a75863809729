/*
 * Describes one request for resources for a use case by a caller. Each instance gets a random UUID
 * string as its id and a creation stamp from Clock2.elapsedRealtime, and Gson serializes the
 * fields under snake_case names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.UUID;

/**
 * A request for resource in order to perform certain use case.
 */
public class ResourceRequest {

    @SerializedName("request_id")
    public final String requestId;

    @SerializedName("use_case")
    public final UseCase useCase;

    @SerializedName("caller")
    public final QualifiedName caller;

    @SerializedName("requested_resource")
    public final List<ResourceProfile> requestedResources;

    @SerializedName("creation_time")
    public final long creationTime;

    public ResourceRequest(UseCase useCase, QualifiedName caller, List<ResourceProfile> requestedResources) {
        ComponentHolder clockProvider = ComponentHolder.INSTANCE;
        ComponentHolder.getComponent();
        // Equality and hashing use only this id, so two requests with identical use case, caller
        // and resources still differ unless their UUIDs collide.
        this.requestId = UUID.randomUUID().toString();
        this.useCase = useCase;
        this.caller = caller;
        this.requestedResources = requestedResources;
        this.creationTime = Clock2.elapsedRealtime();

        Long.valueOf(creationTime);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ResourceRequest) {
            return ((ResourceRequest) o).requestId.equals(this.requestId);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public String toString() {
        // The creation time is left out of the text form.
        return String.format("Request id: %s, use case: %s, caller: %s, resource: %s", requestId, useCase, caller,
                requestedResources);
    }
}
