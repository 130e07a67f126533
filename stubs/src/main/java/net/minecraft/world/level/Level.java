// Stand-in for Minecraft's net.minecraft.world.level.Level: a dimension key, a map of block states, added entities and a random source.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final RegistryAccess registryAccess;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Level(RegistryAccess registryAccess, ResourceKey<Level> dimension, boolean isClientSide) {
        this.registryAccess = registryAccess;
        this.dimension = dimension;
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public <T> HolderLookup<T> holderLookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
        return registryAccess.lookupOrThrow(registryKey);
    }

    public RandomSource getRandom() {
        return random;
    }

    public int getMinBuildHeight() {
        // Fixed by dimension key here, where Minecraft reads the minimum height from the dimension
        // type.
        return OVERWORLD.equals(dimension) ? -64 : 0;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Ignores flags and always returns true, with no updates; Minecraft returns false for an
     * unchanged state or a position outside the world.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    /** The host's side: the entities added to this level. */
    public List<Entity> getEntities() {
        return entities;
    }

    /**
     * Sounds and entity events do nothing here.
     */
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void broadcastEntityEvent(Entity entity, byte event) {
    }

    /**
     * Unlike Minecraft's exact traversal, this samples the ray every hundredth of a block and
     * treats any non-air block as a full cube, so the hit point is the first sample inside it.
     */
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom();
        Vec3 delta = context.getTo().subtract(from);
        int steps = Math.max(1, (int) Math.ceil(delta.length() * 100));
        BlockPos previous = BlockPos.containing(from.x, from.y, from.z);
        for (int i = 1; i <= steps; i++) {
            Vec3 point = from.add(delta.x * i / steps, delta.y * i / steps, delta.z * i / steps);
            BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
            if (!pos.equals(previous)) {
                if (!getBlockState(pos).isAir()) {
                    Direction face = pos.getX() != previous.getX() ? (pos.getX() > previous.getX() ? Direction.WEST : Direction.EAST)
                            : pos.getY() != previous.getY() ? (pos.getY() > previous.getY() ? Direction.DOWN : Direction.UP)
                            : (pos.getZ() > previous.getZ() ? Direction.NORTH : Direction.SOUTH);
                    return new BlockHitResult(point, face, pos, false);
                }
                previous = pos;
            }
        }
        Vec3 to = context.getTo();
        return BlockHitResult.miss(to, Direction.getNearest(-delta.x, -delta.y, -delta.z), BlockPos.containing(to.x, to.y, to.z));
    }
}
