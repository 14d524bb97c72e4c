// Stand-in for Create's CreateAdvancement: only its id.
package com.simibubi.create.foundation.advancement;

public record CreateAdvancement(String id) {
}
