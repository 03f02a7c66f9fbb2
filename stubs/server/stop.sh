#!/usr/bin/env bash
# Stops what start.sh started: the Node server, then the PostgreSQL cluster.
# With --clean it also removes the cluster and the data the server wrote (.data), so the next
# start begins again from the seed files.
set -euo pipefail
cd "$(dirname "$0")"
PGDATA_DIR=${PGDATA_DIR:-/tmp/melrorix-pg}
LOG_DIR=${LOG_DIR:-/tmp/melrorix-server}

if [ -f "$LOG_DIR/server.pid" ]; then
  pid=$(cat "$LOG_DIR/server.pid")
  if kill -0 "$pid" 2>/dev/null; then
    kill "$pid"
    for _ in $(seq 1 20); do kill -0 "$pid" 2>/dev/null || break; sleep 0.5; done
  fi
  rm -f "$LOG_DIR/server.pid"
fi

PGBIN=$(ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -1)
if [ -n "$PGBIN" ] && [ -f "$PGDATA_DIR/PG_VERSION" ]; then
  if [ "$(id -u)" = 0 ]; then as_pg() { runuser -u postgres -- "$@"; }; else as_pg() { "$@"; }; fi
  as_pg "$PGBIN/pg_ctl" -D "$PGDATA_DIR" status >/dev/null 2>&1 && as_pg "$PGBIN/pg_ctl" -D "$PGDATA_DIR" -m fast -w stop >/dev/null
fi

if [ "${1:-}" = "--clean" ]; then
  rm -rf "$PGDATA_DIR" .data
fi
echo "stopped"
